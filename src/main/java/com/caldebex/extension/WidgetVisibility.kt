package com.caldebex.extension
