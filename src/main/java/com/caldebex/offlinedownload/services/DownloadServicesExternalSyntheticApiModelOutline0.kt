package com.caldebex.offlinedownload.services
