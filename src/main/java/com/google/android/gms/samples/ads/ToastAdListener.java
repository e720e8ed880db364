/*
 * Reports ad lifecycle events from the Google Mobile Ads SDK as short toasts, but only when the
 * listener was built with debug set to true; otherwise every callback does nothing. Each toast is
 * built inside a Runnable handed to PluginWrapper.runOnUiThread, using the context given at
 * construction.
 */
package com.google.android.gms.samples.ads;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import org.cocos2dx.plugin.PluginWrapper;

public class ToastAdListener extends AdListener {
	
	private Context mContext;
	private boolean _debug;
	/**
	 * The debug flag is fixed here and has no setter, so turning the toasts on or off needs a new
	 * listener.
	 */
	public ToastAdListener(Context context, boolean bDebug) {
		mContext = context;
		_debug = bDebug;
	}
	
    @Override
    public void onAdLoaded() {
    	if (_debug)
    		PluginWrapper.runOnUiThread(new Runnable() {
              @Override
              public void run() {
            	  Toast.makeText(mContext, "onAdLoaded()", Toast.LENGTH_SHORT).show();
          	}
    	});
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    	// An error code not matched below keeps this empty text, which gives the toast
    	// "onAdFailedToLoad()".
    	String errorReason = "";
        // The reason is worked out even when debug is off; for example ERROR_CODE_NO_FILL becomes
        // the toast "onAdFailedToLoad(No fill)".
        switch(errorCode) {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                errorReason = "Internal error";
                break;
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                errorReason = "Invalid request";
                break;
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                errorReason = "Network Error";
                break;
            case AdRequest.ERROR_CODE_NO_FILL:
                errorReason = "No fill";
                break;
        }
        // The anonymous Runnable can only capture a final or effectively final local, and
        // errorReason is reassigned in the switch.
        final String errorReasonFinal = errorReason;
        
    	if (_debug)
    		PluginWrapper.runOnUiThread(new Runnable() {
              @Override
              public void run() {
		        	  Toast.makeText(mContext, String.format("onAdFailedToLoad(%s)", errorReasonFinal),
		                  Toast.LENGTH_SHORT).show();
        	}
    	});
    }

    @Override
    public void onAdOpened() {
    	if (_debug)
    		PluginWrapper.runOnUiThread(new Runnable() {
              @Override
              public void run() {
            	  Toast.makeText(mContext, "onAdOpened()", Toast.LENGTH_SHORT).show();
	        }
    	});
    }

    @Override
    public void onAdClosed() {
    	if (_debug)
    		PluginWrapper.runOnUiThread(new Runnable() {
              @Override
              public void run() {
            	  Toast.makeText(mContext, "onAdClosed()", Toast.LENGTH_SHORT).show();
	        }
    	});
    }

    @Override
    public void onAdLeftApplication() {
    	if (_debug)
    		PluginWrapper.runOnUiThread(new Runnable() {
	    		  @Override
	    		  public void run() {
	    			  Toast.makeText(mContext, "onAdLeftApplication()", Toast.LENGTH_SHORT).show();
	    		}
    	});
    }

}
