/*
 * A serializable class with no state beyond its serial version id.
 */
package com.dordario.read.plugin;

import java.io.Serializable;

/**
 * 分页
 */
public class PageView implements Serializable {

	private static final long serialVersionUID = 1L;
}
