// Stand-in for the StartApp SDK: no ad is ever loaded; loads fail, shows do nothing.
package com.startapp.sdk.adsbase;

public class Ad {
}
