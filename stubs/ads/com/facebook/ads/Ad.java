// Stand-in for the Facebook Audience Network SDK: no ad network is reached from this build.
package com.facebook.ads;

public interface Ad {
}
