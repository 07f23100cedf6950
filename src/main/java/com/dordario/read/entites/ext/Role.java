/*
 * A serializable class with no state beyond its serial version id.
 */
package com.dordario.read.entites.ext;

import java.io.Serializable;

/**
 * 角色
 */
public class Role implements Serializable {

	private static final long serialVersionUID = 1L;
}
