/*
 * Bundles a list of service entries with a list of logo image records.
 */
package com.aldavik.activity.bean

class CorporateBusinessInfo(
    val list: List<BusinessServiceInfo>,
    val logo: java.util.ArrayList<BusinessServiceImageInfo>
)
