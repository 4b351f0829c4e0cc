package com.zendesk.android.features.shared.editcomment
