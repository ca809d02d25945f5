// Stand-in for the CSJ / Pangle ad SDK (com.bytedance.sdk.openadsdk, not served by any registry): its ad request.
package com.bytedance.sdk.openadsdk;

/**
 * One ad request: the slot id and the sizes the ad may take.
 */
public final class AdSlot {

    final String codeId;
    final int imageWidth;
    /**
     * Nothing in this stub reads the image size or the express width; the real CSJ SDK uses both
     * to size the ad it returns.
     */
    final int imageHeight;
    final float expressWidth;
    final float expressHeight;

    private AdSlot(Builder builder) {
        this.codeId = builder.codeId;
        this.imageWidth = builder.imageWidth;
        this.imageHeight = builder.imageHeight;
        this.expressWidth = builder.expressWidth;
        this.expressHeight = builder.expressHeight;
    }

    public static final class Builder {
        private String codeId;
        private int imageWidth;
        private int imageHeight;
        private float expressWidth;
        private float expressHeight;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            this.imageWidth = width;
            this.imageHeight = height;
            return this;
        }

        /** Size in dp. */
        public Builder setExpressViewAcceptedSize(float width, float height) {
            this.expressWidth = width;
            this.expressHeight = height;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
