/*
 * A Serializable type with no fields; JsonUtils writes it as {}.
 */
package com.dordario.read.entites.ext;

import java.io.Serializable;

/**
 * 图书类型
 */
public class BookType implements Serializable {

	private static final long serialVersionUID = 1L;
}
