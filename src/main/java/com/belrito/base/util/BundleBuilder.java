package com.belrito.base.util;

/** The arguments builder under the name some screens use. */
public class BundleBuilder extends ParamsBuilder {
}
