/*
 * Binds BasePageView's generic page type to Data records and makes the page object serializable.
 */
package com.dordario.read.entites.util;

import com.dordario.read.entites.ext.Data;

import java.io.Serializable;

public class MapPageView extends BasePageView<Data> implements Serializable {

	private static final long serialVersionUID = -7563964392327580588L;

}
