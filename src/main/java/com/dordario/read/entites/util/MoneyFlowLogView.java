/*
 * Binds BasePageView's generic page type to MoneyFlowLog records and makes the page object
 * serializable.
 */
package com.dordario.read.entites.util;

import com.dordario.read.entites.ext.MoneyFlowLog;

import java.io.Serializable;

public class MoneyFlowLogView extends BasePageView<MoneyFlowLog> implements Serializable{

	private static final long serialVersionUID = -7563964392327580587L;

}
