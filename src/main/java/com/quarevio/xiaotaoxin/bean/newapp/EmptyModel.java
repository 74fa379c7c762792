/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.quarevio.xiaotaoxin.bean.newapp;

public class EmptyModel {
}
