// Stand-in for AndroidAutoSize CancelAdapt (me.jessyan.autosize.internal): marks an Activity that opts out of density adaptation.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
