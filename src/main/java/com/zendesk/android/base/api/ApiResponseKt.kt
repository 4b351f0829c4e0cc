package com.zendesk.android.base.api
