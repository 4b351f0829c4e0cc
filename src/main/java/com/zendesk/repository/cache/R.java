package com.zendesk.repository.cache;

public final class R {

  private R() {
  }
}
