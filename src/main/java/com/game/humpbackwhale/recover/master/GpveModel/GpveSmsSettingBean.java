package com.game.humpbackwhale.recover.master.GpveModel;

/**
 * Settings of the SMS, call-log and contact lists; the base bean holds all of them.
 */
public class GpveSmsSettingBean extends GpveSettingBean {
}
