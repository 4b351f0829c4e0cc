package com.zendesk.android.api.editor
