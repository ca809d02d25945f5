// Stand-in for the CSJ / Pangle ad SDK (com.bytedance.sdk.openadsdk, not served by any registry): its splash mediation manager.
package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * Mediation details of a splash ad: the eCPM info of the ad shown.
 */
public final class MediationSplashManager {

    private final MediationAdEcpmInfo showEcpm;

    public MediationSplashManager(MediationAdEcpmInfo showEcpm) {
        this.showEcpm = showEcpm;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }
}
