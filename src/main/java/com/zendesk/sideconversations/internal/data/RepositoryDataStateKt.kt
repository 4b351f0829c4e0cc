package com.zendesk.sideconversations.internal.data
