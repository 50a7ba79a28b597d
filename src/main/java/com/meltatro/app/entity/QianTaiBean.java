/*
 * Serializable type with no fields, so its instances carry no data.
 */
package com.meltatro.app.entity;

import java.io.Serializable;

public class QianTaiBean implements Serializable {
}
