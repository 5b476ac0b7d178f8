package com.caldebex.player.fragments
