/*
 * A serializable class with no state beyond its serial version id.
 */
package com.dordario.read.util;

import java.io.Serializable;

/**
 * 资源树节点
 */
public class TreeObject implements Serializable {

	private static final long serialVersionUID = 1L;
}
