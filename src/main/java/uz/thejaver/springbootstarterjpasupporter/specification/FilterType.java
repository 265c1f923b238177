/*
 * Enum of the two criteria modes that CriteriaMarker's filterType field holds.
 */
package uz.thejaver.springbootstarterjpasupporter.specification;

public enum FilterType {
    FILTER, SEARCH;
}
