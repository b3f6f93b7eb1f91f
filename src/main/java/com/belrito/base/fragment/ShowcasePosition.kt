package com.belrito.base.fragment

/** The page a group showcase was on when its page went away, shown again when the group comes back. */
var savedLastPosition = 0
