/*
 * A Serializable type with no fields; JsonUtils writes it as {}.
 */
package com.dordario.read.entites.ext;

import java.io.Serializable;

/**
 * 家长与学生
 */
public class ParentAndStudent implements Serializable {

	private static final long serialVersionUID = 1L;
}
