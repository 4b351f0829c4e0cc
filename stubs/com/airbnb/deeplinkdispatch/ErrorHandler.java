// Stand-in for DeepLinkDispatch 6.x (not served here): written from this app's callers; told when more than one entry matches a link.
package com.airbnb.deeplinkdispatch;

import java.util.List;

public interface ErrorHandler {
    void duplicateMatch(String uriString, List<DeepLinkEntry> duplicatedMatches);
}
