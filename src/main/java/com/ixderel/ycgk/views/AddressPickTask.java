/*
 * Adds an onAddressInitFailed notification to the picker library's linkage listener.
 */
package com.ixderel.ycgk.views;

import cn.addapp.pickers.listeners.OnLinkageListener;

public class AddressPickTask {

    public interface Callback extends OnLinkageListener {
        void onAddressInitFailed();
    }
}
