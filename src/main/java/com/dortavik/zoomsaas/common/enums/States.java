/*
 * Indian states and union territories as constants, with underscores in place of spaces, such as
 * Andhra_Pradesh and West_Bengal; no display text is stored.
 */
package com.dortavik.zoomsaas.common.enums;

public enum States {
  Andaman_Nicobar, Andhra_Pradesh, Arunachal_Pradesh, Assam, Bihar, Chandigarh, Chhattisgarh, Dadra_Nagar_Haveli, Daman_Diu, Delhi, Goa, Gujarat, Haryana, Himachal_Pradesh, Jammu_Kashmir, Jharkhand, Karnataka, Kerala, Lakshadweep, Madhya_Pradesh, Maharashtra, Manipur, Meghalaya, Mizoram, Nagaland, Odisha, Puducherry, Punjab, Rajasthan, Sikkim, Tamilnadu, Telangana, Tripura, Uttar_Pradesh, Uttarakhand, West_Bengal;
}
