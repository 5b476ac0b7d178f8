package com.caldebex.helper
