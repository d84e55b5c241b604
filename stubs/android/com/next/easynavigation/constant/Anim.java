// Stand-in for EasyNavigationBar (not served by any registry here): tab tap animations (the stand-in does not animate).
package com.next.easynavigation.constant;

public enum Anim {
    Pulse
}
