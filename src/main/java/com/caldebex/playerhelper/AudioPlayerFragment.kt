package com.caldebex.playerhelper
