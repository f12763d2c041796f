package com.evtezo.djm.di.component;

/* package */ class PlaceholderOne {}
