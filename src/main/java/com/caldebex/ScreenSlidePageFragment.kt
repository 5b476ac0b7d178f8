package com.caldebex
