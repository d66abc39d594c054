// Stand-in for Thaumaturge's WarpType.
package com.leclowndu93150.thaumaturge.api.warp;

public enum WarpType { NORMAL, TEMPORARY }
