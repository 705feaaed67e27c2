package com.google.ads;

/**
 * Stand-in for the ad network's request: the real network is not part of this project, so a
 * request carries nothing.
 */
public class AdRequest {
}
