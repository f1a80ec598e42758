package com.obraren.weather.model.bean;

import java.io.Serializable;

/**
 * The general weather of the thermometer (health) page, as ThermometerViewModel holds it. Nothing in this tree
 * fills or reads its fields, so it has none.
 */
public class GeneralWeatherBean implements Serializable {
}
