package com.zendesk.appextension.model
