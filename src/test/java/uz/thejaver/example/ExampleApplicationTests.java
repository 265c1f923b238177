/*
 * End-to-end tests of the example app inside a full Spring context. They cover HTTP paging output,
 * audit-field filling, CRUD including the error on updating a missing id, and criteria combination
 * modes. They also check DTO equality. Every test saves through BookService, so it goes through
 * the mapper and auditing. The repository is emptied before each test, because the counts assume a
 * database holding only that test's rows.
 */
package uz.thejaver.example;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.domain.Pageable;
import org.springframework.test.web.servlet.MockMvc;

import uz.thejaver.springbootstarterjpasupporter.specification.FilterType;

@SpringBootTest
@AutoConfigureMockMvc
class ExampleApplicationTests {

    @Autowired
    MockMvc mvc;
    @Autowired
    BookRepository repository;
    @Autowired
    BookService service;
    @Autowired
    BookQueryService queryService;

    @BeforeEach
    void clean() {
        // The context and database are shared across tests, so without this step rows would
        // accumulate and the expected totals would fail.
        repository.deleteAll();
    }

    static BookDto book(Long id, String title, String author) {
        BookDto dto = new BookDto().setTitle(title).setAuthor(author);
        // setId returns the base DTO type under Lombok chaining, so it is called separately to
        // keep the BookDto reference.
        dto.setId(id);
        return dto;
    }

    BookDto save(String title, String author) {
        return service.save(book(null, title, author));
    }

    @Test
    void pageIsServedInDtoForm() throws Exception {
        save("Dune", "Herbert");
        save("Emma", "Austen");
        // Only Emma matches author=Austen, so the page holds one element while its size reports
        // the requested 5. The JSON must carry page metadata in a nested page object with no
        // pageable field.
        mvc.perform(get("/books?author=Austen&size=5"))
                .andExpect(jsonPath("$.content[0].title").value("Emma"))
                .andExpect(jsonPath("$.content.length()").value(1))
                .andExpect(jsonPath("$.page.size").value(5))
                .andExpect(jsonPath("$.page.number").value(0))
                .andExpect(jsonPath("$.page.totalElements").value(1))
                .andExpect(jsonPath("$.page.totalPages").value(1))
                .andExpect(jsonPath("$.pageable").doesNotExist());
    }

    @Test
    void auditFieldsAreFilledOnInsertAndOnlyLastModifiedOnUpdate() {
        BookDto saved = save("Dune", "Herbert");
        assertThat(saved.getCreatedAt()).isNotNull();
        assertThat(saved.getLastModifiedAt()).isNotNull();
        assertThat(saved.getCreatedBy()).isEqualTo(ExampleApplication.AUDITOR);
        assertThat(saved.getLastModifiedBy()).isEqualTo(ExampleApplication.AUDITOR);

        BookDto stored = service.getById(saved.getId()).orElseThrow();
        // This DTO has no audit values, so the assertions below check that the creation time and
        // creator survive the update. They also check that the modification time moves forward.
        service.update(book(saved.getId(), "Dune Messiah", "Herbert"));
        BookDto updated = service.getById(saved.getId()).orElseThrow();
        assertThat(updated.getCreatedAt()).isEqualTo(stored.getCreatedAt());
        assertThat(updated.getCreatedBy()).isEqualTo(ExampleApplication.AUDITOR);
        assertThat(updated.getLastModifiedAt()).isAfter(stored.getLastModifiedAt());
    }

    @Test
    void crud() {
        BookDto saved = save("Dune", "Herbert");
        assertThat(service.getById(saved.getId())).hasValueSatisfying(found -> assertThat(found.getTitle()).isEqualTo("Dune"));

        service.update(book(saved.getId(), "Emma", "Austen"));
        assertThat(service.getById(saved.getId())).hasValueSatisfying(found -> assertThat(found.getAuthor()).isEqualTo("Austen"));

        // Updating an id that does not exist must fail with exactly RuntimeException and this
        // message. A subclass or a different message fails the test.
        assertThatThrownBy(() -> service.update(book(-1L, "x", "y")))
                .isExactlyInstanceOf(RuntimeException.class)
                .hasMessage("Data not found with id -1");

        service.deleteById(saved.getId());
        assertThat(service.getById(saved.getId())).isEmpty();
    }

    long total(BookCriteria criteria) {
        // An unpaged query's total must equal the count query's result, so both paths apply the
        // same specification.
        long total = queryService.findByCriteria(criteria, Pageable.unpaged()).getTotalElements();
        assertThat(queryService.countByCriteria(criteria)).isEqualTo(total);
        return total;
    }

    @Test
    void criteriaFilterAndSearch() {
        save("Dune", "Herbert");
        save("Dune", "Other");
        save("Emma", "Herbert");
        save("Emma", "Austen");
        BookCriteria both = new BookCriteria().setTitle("Dune").setAuthor("Herbert");

        // A null criteria object must be accepted and apply no filter, which gives all 4 rows.
        assertThat(total(null)).isEqualTo(4);
        assertThat(total(both)).isEqualTo(1);
        both.setFilterType(FilterType.FILTER);
        assertThat(total(both)).isEqualTo(1);
        both.setFilterType(FilterType.SEARCH);
        // SEARCH matches either field: Dune/Herbert, Dune/Other and Emma/Herbert make 3.
        // Emma/Austen matches neither field.
        assertThat(total(both)).isEqualTo(3);
        both.setDistinct(true);
        // DISTINCT must not change the total, because the equality conditions involve no joins
        // that could duplicate rows.
        assertThat(total(both)).isEqualTo(3);
    }

    @Test
    void dtoEqualityAndToStringIncludeIdAndAuditFields() {
        BookDto otherAuditor = book(1L, "Dune", "Herbert");
        otherAuditor.setCreatedBy("a");

        // An id of 1 versus 2, or a differing createdBy, makes otherwise identical DTOs unequal.
        assertThat(book(1L, "Dune", "Herbert")).isEqualTo(book(1L, "Dune", "Herbert"))
                .isNotEqualTo(book(2L, "Dune", "Herbert")).isNotEqualTo(otherAuditor);
        assertThat(otherAuditor.toString()).contains("id=1", "createdBy=a");
    }
}
