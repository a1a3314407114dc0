// Stand-in for AndroidPicker (cn.addapp.pickers) County.
package cn.addapp.pickers.entity;

public class County extends Area {
}
