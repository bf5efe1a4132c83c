/*
 * Empty abstract Serializable base, marked as a JAXB root element, for response classes.
 */
package com.mivenia.response.base;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public abstract class Response implements Serializable {

    private static final long serialVersionUID = 1L;

}
