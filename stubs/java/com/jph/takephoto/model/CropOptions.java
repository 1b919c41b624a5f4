// Stand-in for TakePhoto's CropOptions (com.jph.takephoto), which no registry serves: the aspect
// ratio a picked picture is cropped to (centred).
package com.jph.takephoto.model;

import java.io.Serializable;

/**
 * Unlike TakePhoto's CropOptions, this stub has no output width or height (setOutputX/setOutputY).
 */
public class CropOptions implements Serializable {
    private int aspectX, aspectY;
    private boolean withOwnCrop;

    public int getAspectX() {
        return aspectX;
    }

    public int getAspectY() {
        return aspectY;
    }

    public boolean isWithOwnCrop() {
        return withOwnCrop;
    }

    public static class Builder {
        private final CropOptions options = new CropOptions();

        public Builder setAspectX(int aspectX) {
            options.aspectX = aspectX;
            return this;
        }

        public Builder setAspectY(int aspectY) {
            options.aspectY = aspectY;
            return this;
        }

        public Builder setWithOwnCrop(boolean withOwnCrop) {
            options.withOwnCrop = withOwnCrop;
            return this;
        }

        public CropOptions create() {
            return options;
        }
    }
}
