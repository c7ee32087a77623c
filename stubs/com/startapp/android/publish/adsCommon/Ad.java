package com.startapp.android.publish.adsCommon;

/** Stand-in for the StartApp SDK's ad base class (not served here). */
public class Ad {
}
