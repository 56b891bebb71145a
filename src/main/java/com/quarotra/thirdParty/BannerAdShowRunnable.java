/*
 * Runnable that calls show on the shared banner manager instance; GMAdManager.showBannerAd posts
 * it to the UI thread.
 */
package com.quarotra.thirdParty;

class BannerAdShowRunnable implements Runnable{
    final GMAdManager adManager;

    BannerAdShowRunnable(GMAdManager adManager)
    {
        this.adManager = adManager;
    }

    @Override
    public void run()
    {
        GMAdBannerAdMgr.getInstance().show();
    }
}
