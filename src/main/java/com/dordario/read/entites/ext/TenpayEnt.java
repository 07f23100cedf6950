/*
 * A serializable class that carries no data beyond its serial version id.
 */
package com.dordario.read.entites.ext;

import java.io.Serializable;

/**
 * 财付通支付
 */
public class TenpayEnt implements Serializable {

	private static final long serialVersionUID = 1L;
}
