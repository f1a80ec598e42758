package com.obraren.tools.web.handle;

/**
 * The app's object that the ad SDK's web views expose to their pages' JavaScript
 * (ActivityTracker, ChildSceneWebFragment).
 */
public class CustomWebInterface {
}
