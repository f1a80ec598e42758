package unnamed;

import org.joda.time.PeriodType;

public class PeriodConverter
        extends BasePeriodConverter implements PeriodValueConverter {

    public static final PeriodConverter INSTANCE = new PeriodConverter();

    /**
     * Gets the type of object this converter supports.
     */
    @Override
    public Class<?> getSupportedType() {
        return Period.class;
    }

    /**
     * Sets the given period into the writable period.
     *
     * @param writablePeriod the period to set into
     * @param period         the period to copy from
     * @param chrono         not used
     */
    @Override
    public void setInto(WritablePeriod writablePeriod, Object period, PeriodType2 chrono) {
        writablePeriod.setPeriod((Period) period);
    }

    /**
     * Gets the period type of the given period.
     *
     * @param period the period to read
     * @return the period type of the period
     */
    @Override
    public PeriodType getPeriodType2(Object period) {
        return ((Period) period).getPeriodType();
    }

}
