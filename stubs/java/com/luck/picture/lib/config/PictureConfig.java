/*
 * Stand-in for PictureSelector (com.luck.picture.lib), which no registry serves: the constant the
 * app uses as its request code for picker results.
 */
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
