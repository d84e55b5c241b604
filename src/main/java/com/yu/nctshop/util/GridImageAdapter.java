/*
 * The picture grid of the profile screen, which keeps a field of this type but shows no grid.
 */
package com.yu.nctshop.util;

public class GridImageAdapter {
}
