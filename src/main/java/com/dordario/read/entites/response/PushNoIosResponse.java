/*
 * A serializable reply bean that adds no fields of its own, so it carries only what
 * AbstractResponse defines.
 */
package com.dordario.read.entites.response;

import com.dordario.read.entites.AbstractResponse;

import java.io.Serializable;

public class PushNoIosResponse extends AbstractResponse implements
		Serializable {

	private static final long serialVersionUID = 3254307232433198153L;

}
