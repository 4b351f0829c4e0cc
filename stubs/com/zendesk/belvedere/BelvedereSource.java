// Stand-in for the maker's Belvedere attachment picker (BelvedereSource): written from this app's callers.
package com.zendesk.belvedere;

public enum BelvedereSource { Camera, Gallery }
