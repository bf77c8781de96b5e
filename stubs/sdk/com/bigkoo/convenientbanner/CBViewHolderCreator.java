package com.bigkoo.convenientbanner;

/** Stand-in for the ConvenientBanner library: makes one page holder per banner page. */
public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
