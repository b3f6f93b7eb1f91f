/*
 * A Serializable pair of a boxed Long count and a Float weight, both null until set.
 */
package com.belrito.base.model;

import java.io.Serializable;

public class WeightedCount implements Serializable{

    public Long count;
    public Float weight;

}
