/*
 * Runnable that calls showAd on the shared GMInterstitialFullAdMgr instance;
 * GMAdManager.showInterstitialAd posts it to the UI thread.
 */
package com.quarotra.thirdParty;

class InterstitialFullAdShowRunnable implements Runnable{
    final GMAdManager adManager;

    InterstitialFullAdShowRunnable(GMAdManager adManager)
    {
        this.adManager = adManager;
    }

    @Override
    public void run()
    {
        GMInterstitialFullAdMgr.getInstance().showAd();
    }
}
