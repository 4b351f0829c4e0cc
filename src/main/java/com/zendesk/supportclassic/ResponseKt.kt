package com.zendesk.supportclassic
